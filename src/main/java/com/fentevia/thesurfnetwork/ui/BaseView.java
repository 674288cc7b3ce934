package com.fentevia.thesurfnetwork.ui;

/**
 * Base interface that any class that is considered a 'view' in the MVP pattern, i.e. it is
 * responsible for showing things to the user, should implement.
 *
 */
public interface BaseView {
}
