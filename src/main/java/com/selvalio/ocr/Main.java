/*
 * Launch activity that sets its layout, then at once starts ScannerActivity and finishes itself.
 */
package com.selvalio.ocr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Main extends AppCompatActivity  {


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, Main.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        Intent intent = new Intent(Main.this, ScannerActivity.class);
        startActivity(intent);
        // Finishing removes this activity from the back stack, so Back from the scanner skips it.
        finish();
    }

}
