// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API): the chart's description text (only its enabled flag is used; not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
