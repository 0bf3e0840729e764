/*
 * Minimal presenter base: attach stores the view and detach clears it, so subclasses must check
 * view for null before calling back into it.
 */
package com.raldeto.ufsacademy.features.baseApp;

/**
 * Base presenter holding the attached view; view is null before attach and after detach, so
 * results arriving then can be dropped.
 *
 * @param <V> the view that the presenter controls
 */
public abstract class CorePresenter<V extends IBaseViewV2> implements IMVPBasePresenter<V> {

    protected V view;

    @Override
    public void attach(V view) {
        this.view = view;
    }

    @Override
    public void detach() {
        this.view = null;
    }
}
