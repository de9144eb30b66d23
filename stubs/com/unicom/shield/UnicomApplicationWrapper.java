package com.unicom.shield;

import android.app.Application;

/** Stand-in for China Unicom's shell application, which can't be had here: a plain Application. */
public class UnicomApplicationWrapper extends Application {
}
