// A replacement written for this project (MPAndroidChart is not served): the chart's description text.
// Every caller turns it off; BarChart draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
