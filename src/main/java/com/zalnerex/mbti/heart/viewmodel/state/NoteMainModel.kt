package com.zalnerex.mbti.heart.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/**
 *
 * @ClassName:      NoteMainModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 */
class NoteMainModel : BaseViewModel() {
}
