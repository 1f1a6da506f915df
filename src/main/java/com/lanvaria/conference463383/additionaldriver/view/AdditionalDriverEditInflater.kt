/*
 * Wraps the generated binding's inflate call as a function value, building the edit screen's
 * binding from an inflater, optional parent and attach flag.
 */
package com.lanvaria.conference463383.additionaldriver.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvaria.conference463383.databinding.FragmentAdditionalDriverEditBinding

internal object AdditionalDriverEditInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdditionalDriverEditBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentAdditionalDriverEditBinding = FragmentAdditionalDriverEditBinding.inflate(inflater, container, attach)
}
