/*
 * Declares an onboarding view model that adds nothing to BaseViewModel.
 */
package com.mirenex.rockfitness.ui.ob

import com.mirenex.rockfitness.base.BaseViewModel

class OBViewModel : BaseViewModel()
