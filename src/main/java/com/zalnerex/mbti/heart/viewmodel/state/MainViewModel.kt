package com.zalnerex.mbti.heart.viewmodel.state

import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/**
 *
 * @ClassName:      MainViewModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 */
class MainViewModel : BaseViewModel() {

}
