package com.zalnerex.mbti.heart.viewmodel.request

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/**
 *
 * @ClassName:      RequestNoteViewModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.request
 */
class RequestNoteViewModel : BaseViewModel() {
}
