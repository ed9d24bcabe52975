/*
 * Adds no members, relying only on BaseViewModel behaviour.
 */
package com.mirenex.rockfitness.ui.register

import com.mirenex.rockfitness.base.BaseViewModel

class ResetPwdViewModel : BaseViewModel()
