package com.chivorn.smartmaterialspinner;

/** Stand-in for the SmartMaterialSpinner library's SmartMaterialSpinner (not served here): only what the app calls. */
public class SmartMaterialSpinner {
}
