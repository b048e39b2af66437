// Stand-in for QMUIActivity of QMUI's arch module (com.qmuiteam:arch, not served here):
// a small working replacement with only the members the app calls.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    /**
     * Every back press comes here; the default does the normal back.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }
}
