/*
 * Stand-in for ML Kit acceleration's source of the four acceleration settings (mlkit acceleration,
 * not served) that every acceleration event carries.
 */
package acceleration;

public interface SystemInfoSource {
    Object getFirst();

    Object getSecond();

    Object getThird();

    Object getFourth();
}
