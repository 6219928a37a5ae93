/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) task input: the library name whose version is looked up.
 */
package inputs;

public class TaskInput {
    public String value;
}
