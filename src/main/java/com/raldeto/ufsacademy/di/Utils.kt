/*
 * Holds single app-wide instances of the context, data sources, coroutine scope and repositories.
 * All of them are created eagerly when the object is first accessed.
 */
package com.raldeto.ufsacademy.di

import android.content.Context
import com.raldeto.ufsacademy.data.remote.source.AuthRemoteDataSourceImpl
import com.raldeto.ufsacademy.data.remote.source.UFSShotclassDataSourceImpl
import com.raldeto.ufsacademy.domain.AuthRepositoryImpl
import com.raldeto.ufsacademy.domain.ShotClassRepositoryImpl
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal object Utils {

    /**
     * Read once at initialisation, so the application must already expose its context when Utils
     * is first touched.
     */
    val applicationContext : Context = UFSAcademyApplication.getAppContext()

    //DataSources
    val authRemoteDataSource = AuthRemoteDataSourceImpl(applicationContext)
    /**
     * Properties initialise in declaration order, and the repositories below take these data
     * sources. Moving them lower would hand the repositories uninitialised values.
     */
    val ufsLearningDataSource = UFSShotclassDataSourceImpl(applicationContext)

    //Lifecycle
    val applicationScope = CoroutineScope(SupervisorJob())

    //Repositories
    val authRepositoryImpl = AuthRepositoryImpl(
        UFSAcademyApplication.getAppContext(),
        authRemoteDataSource = authRemoteDataSource
    )

    /**
     * Gets the shared SupervisorJob scope, so one failed child coroutine does not cancel the
     * others.
     */
    val shotClassRepositoryImpl = ShotClassRepositoryImpl(
        applicationScope,
        UFSAcademyApplication.getAppContext(),
        ufsShotclassDataSource = ufsLearningDataSource
    )
}
