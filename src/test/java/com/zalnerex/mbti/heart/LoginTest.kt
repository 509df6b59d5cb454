/*
 * Robolectric tests of the login screen from the payment library. open clears the session, starts
 * LoginActivity from the intent that PaymentHelper.goToLogin() sends, and answers its guest
 * dialog; submit fills in the form and returns the latest toast. One test walks through guest
 * login, register, a failed and a good login, and a duplicate register. The other checks each
 * field refusal in both modes, reading PayManager's session as the shared state.
 */
package com.zalnerex.mbti.heart

import android.view.View
import app.pay.PaymentHelper
import app.pay.core.PayManager
import com.sdk.globals.payment.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** Opens LoginActivity the way the payment library does; its guest dialog is answered with cancel or confirm. */
    private fun open(guest: Boolean): LoginActivity {
        // Starts logged out, so any session seen later comes from this screen.
        PayManager.getInstance().session = null
        PaymentHelper.goToLogin()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val act = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(TestApp.texts(dialog.window!!.decorView).contains("是否以游客身份登录？"))
        dialog.findViewById<View>(if (guest) R.id.pay_dialog_tip_guest_login_sure else R.id.pay_dialog_tip_guest_login_cancel).performClick()
        return act
    }

    private fun submit(act: LoginActivity, account: String, password: String, agree: Boolean = true): String? {
        act.accountEdit.setText(account)
        act.passwordEdit.setText(password)
        act.agreementCheck.isChecked = agree
        (if (act.mode == 0) act.btnLogin else act.btnRegister).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun guestLoginRegisterAndLogin() {
        val guest = open(true)
        assertTrue(PayManager.getInstance().session.guest)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(guest.isFinishing)

        // "u" plus 8 UUID characters gives a 9-character account, inside the 8 to 12 limits and
        // new on each run.
        val account = "u" + UUID.randomUUID().toString().take(8)
        val reg = open(false)
        assertFalse(reg.isFinishing)
        reg.tvRegisterWay.performClick()
        assertEquals(listOf("快捷注册"), TestApp.texts(reg.titleView))
        assertEquals(View.VISIBLE, reg.btnRegister.visibility)
        // Registering also logs in and shows the account details in a dialog.
        assertEquals("注册成功，请保存账号信息", submit(reg, account, "pass1234"))
        assertEquals(account, PayManager.getInstance().session.account)
        val dialog = ShadowDialog.getLatestDialog()
        val shown = TestApp.texts(dialog.window!!.decorView)
        assertTrue(shown.containsAll(listOf("账号：$account", "密码：pass1234")))
        assertFalse(reg.isFinishing)
        // Saving the account image on a full storage is told as failed; the dialog stays for another try.
        TestApp.fullAlbum(reg)
        TestApp.idleUntil { dialog.window!!.decorView.width > 0 }
        dialog.findViewById<View>(R.id.pay_dialog_tip_register_tip_sure).performClick()
        assertTrue(TestApp.idleUntil { TestApp.toast() == "图片保存失败" })
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.pay_dialog_tip_register_tip_cancel).performClick()
        // Cancel closes the dialog and ends the screen.
        assertTrue(TestApp.idleUntil { reg.isFinishing })

        val login = open(false)
        assertEquals("账号或者密码错误", submit(login, account, "wrong123"))
        // A wrong password leaves no session.
        assertEquals(null, PayManager.getInstance().session)
        assertEquals("登录成功", submit(login, account, "pass1234"))
        assertEquals(account, PayManager.getInstance().session.account)
        assertTrue(login.isFinishing)

        val again = open(false)
        again.tvRegisterWay.performClick()
        // The same account cannot register twice, and the failed attempt leaves no session and the
        // screen open.
        assertEquals("当前账户已被注册", submit(again, account, "other123"))
        assertEquals(null, PayManager.getInstance().session)
        assertFalse(again.isFinishing)
    }

    @Test
    fun loginAndRegisterChecks() {
        val act = open(false)
        // Each pair is an account and a password with the toast expected. "user123456789" has 13
        // characters and "user" has 4, both outside the 8 to 12 account range, and the blank
        // password counts as empty.
        val refusals = listOf(
            listOf("", "pass1234") to "账号不能为空",
            listOf("user1234", "  ") to "密码不能为空",
            listOf("user123456789", "pass1234") to "账号长度不能多于12位",
            listOf("user", "pass1234") to "账号长度不能小于8位",
            listOf("user1234", "pass123456789") to "密码不能长于20位",
            listOf("user1234", "pass") to "密码长度不能小于8位",
        )
        // Every refusal and the unticked agreement are checked in login mode and again in register
        // mode.
        for (mode in listOf(act.tvLoginWay, act.tvRegisterWay)) {
            mode.performClick()
            for ((input, message) in refusals) assertEquals(message, submit(act, input[0], input[1]))
            assertEquals("请先勾选同意协议", submit(act, "user1234", "pass1234", agree = false))
        }
        // Register checks both upper bounds before the lower ones; login checks the account first.
        assertEquals("密码不能长于20位", submit(act, "user", "pass123456789"))
        act.tvLoginWay.performClick()
        // In login mode the same input is refused for the account.
        assertEquals("账号长度不能小于8位", submit(act, "user", "pass123456789"))
        assertEquals(null, PayManager.getInstance().session)
        assertFalse(act.isFinishing)

        // The register button first switches to register mode, the login button back; both clear the fields.
        act.accountEdit.setText("user1234")
        // In login mode the register button only switches modes; mode 1 is register.
        act.btnRegister.performClick()
        assertEquals(1, act.mode)
        assertEquals("", act.accountEdit.text.toString())
        act.accountEdit.setText("user1234")
        // In register mode the login button switches back, as the title shows.
        act.btnLogin.performClick()
        assertEquals(listOf("快捷登录"), TestApp.texts(act.titleView))
        assertEquals("", act.accountEdit.text.toString())
    }
}
