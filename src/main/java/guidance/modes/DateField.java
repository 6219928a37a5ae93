/*
 * Seven calendar and clock fields, DAY through AM_PM, in declaration order.
 */
package guidance.modes;

public enum DateField {
    DAY, DATE, MONTH, YEAR, HOUR, MINUTE, AM_PM
}
