/*
 * Runs once per process start: initializes Firebase, constructs an AppOpenManager, writes a string
 * into the private "p_NAME" preferences, then fills static fields other code reads. These are the
 * application context and three string lists, which start empty each time the process starts.
 */
package com.zenderix.freewatchtube.Utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

public class AppClass extends Application {

    public static Context appContext;
    public static ArrayList<String> pendingTitles;
    public static ArrayList<String> selectedCategories;
    public static ArrayList<String> selectedGenres;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        new AppOpenManager(this);
        SharedPreferences prefs = getSharedPreferences("p_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("d_TOKEN", "YOUR_TOKEN_HERE");
        editor.apply();


        // The static lists are only non-null after onCreate has run, so code reading them must run
        // after application startup.
        appContext = getApplicationContext();
        pendingTitles = new ArrayList<>();
        selectedCategories = new ArrayList<>();
        selectedGenres = new ArrayList<>();


    }
}
