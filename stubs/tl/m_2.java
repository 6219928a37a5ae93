/*
 * Stand-in for a react-native-screens search-bar command holder (not served), under the renamed
 * name the first commit uses: the React tag of the view the command targets.
 */
package tl;

public class m_2 {
    public int a;
}
