/*
 * Stand-in for React Native's com.facebook.react.fabric.ComponentFactory (React Native is not
 * served): the Fabric renderer's native component factory. Fabric is off in this build
 * (IS_NEW_ARCHITECTURE_ENABLED is false), so only the type is needed.
 */
package com.facebook.react.fabric;

public class ComponentFactory {
}
