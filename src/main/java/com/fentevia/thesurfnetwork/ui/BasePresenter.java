package com.fentevia.thesurfnetwork.ui;

/**
 * Base interface that any class that wants to act as a presenter in the MVP
 * pattern should implement.
 *
 */
public interface BasePresenter<T extends BaseView> {
    void bind(T view);

    /**
     * Drops the view reference so callbacks stop reaching it.
     */
    void unbind();
  }
