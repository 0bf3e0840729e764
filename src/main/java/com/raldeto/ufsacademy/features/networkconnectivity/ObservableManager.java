package com.raldeto.ufsacademy.features.networkconnectivity;

import android.content.Intent;

import java.util.Observable;

/**
 * Process-wide java.util.Observable used to fan out connectivity changes.
 */
public class ObservableManager extends Observable {
    private static ObservableManager mInstance;

    private ObservableManager(){}

    /**
     * @return The single instance of this class.
     */
    public static synchronized ObservableManager getInstance() {
        if (mInstance == null) mInstance = new ObservableManager();
        return mInstance;
    }

    /**
     * Notifies the Observers when data is available.
     */
    public void notifyData(Intent intent) {
        // setChanged and notifyObservers run under one lock so a concurrent notify cannot clear
        // the changed flag between them; without setChanged observers would not be called.
        synchronized (this) {
            setChanged();
            notifyObservers(intent);
        }
    }
}
