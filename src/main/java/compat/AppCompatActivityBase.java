package compat;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activity base class: an AppCompatActivity. */
public class AppCompatActivityBase extends AppCompatActivity {
}
