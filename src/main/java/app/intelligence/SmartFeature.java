/*
 * Names five smart features as plain constants with no state.
 */
package app.intelligence;

public enum SmartFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION
}
