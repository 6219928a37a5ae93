/*
 * Single-method callback that is handed an Exercise value.
 */
package app.exercise2;

import app.pose2.Exercise;

public interface ConfigListener {
    void onChanged(Exercise config);
}
