package com.raldeto.ufsacademy.features.splash

import androidx.lifecycle.ViewModel

/**
 *  Class for Splash logic
 */
class SplashViewModel : ViewModel()
