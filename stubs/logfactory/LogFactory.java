/*
 * Stand-in for Microsoft App Center's LogFactory (App Center, not served): makes an empty log record
 * of one type.
 */
package logfactory;

import logs.AbstractLog;

public interface LogFactory {
    AbstractLog create();
}
