/*
 * An empty Application subclass that application classes can extend.
 */
package me.bse.jkmvvm.base

import android.app.Application

open class BaseApp : Application()
