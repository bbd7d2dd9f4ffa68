package com.eldano.jhaven.dao.dt;

/**
 * A measure selected in a Preference.
 */
public class SelectedMeasure {
}
