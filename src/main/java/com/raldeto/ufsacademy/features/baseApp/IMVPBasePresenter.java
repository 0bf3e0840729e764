package com.raldeto.ufsacademy.features.baseApp;

/**
 * Defines the basic contract between a {@link IBaseViewV2} and a {@link IMVPBasePresenter}
 *
 * @param <V> the view that the presenter will control
 */
public interface IMVPBasePresenter<V extends IBaseViewV2> {
    /**
     * Binds the presenter to it's V
     *
     * @param view the view that the presenter will control
     */
    void attach(V view);

    /**
     * Notifies the presenter that the view is being destroyed
     */
    void detach();

    /**
     * Interface fields are implicitly static and final, so this is a shared constant that stays
     * false and cannot track state for each presenter.
     */
    boolean isAttached = false;

}
