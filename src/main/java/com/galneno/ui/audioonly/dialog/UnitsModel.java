/*
 * Holds the unit titles and the selected title passed from presenter to view.
 */
package com.galneno.ui.audioonly.dialog;

import java.util.List;

public final class UnitsModel {

    public final List<String> units;
    public final String selectedUnit;

    public UnitsModel(List<String> units, String selectedUnit) {
        this.units = units;
        this.selectedUnit = selectedUnit;
    }
}
