/*
 * Carries a single payment name, empty unless one is passed.
 */
package com.zalnerex.mbti.heart.bean

class PayInfoBean(
    val payName: String = ""
)
