/*
 * The date picker's React Native package: registers DatePickerModule ("RNDatePicker") and gives
 * the picker's views and dialog the React context they are made with (ContextHolder).
 */
package com.quanevik.date_picker;

import app.bridge2.BridgePackage;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

import pickerview.ContextHolder;

public class DatePickerPackage implements BridgePackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        ContextHolder.context = reactContext;
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new DatePickerModule(reactContext));
        return modules;
    }
}
