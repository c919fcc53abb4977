/*
 * Wraps DialogBaseTutorialBinding.inflate in a function object with the three-argument inflate
 * signature, so it can be passed as the binding factory to the tutorial fragment's base class.
 */
package com.teldadex.raffle.talnorio.presentation.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.DialogBaseTutorialBinding

object TutorialBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogBaseTutorialBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogBaseTutorialBinding {
        return DialogBaseTutorialBinding.inflate(inflater, parent, attachToParent)
    }

}
