// Stand-in for firebase-appcheck's Kotlin extension (not served): Firebase.appCheck is the
// FirebaseAppCheck stand-in.
package com.google.firebase.appcheck.ktx

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.ktx.Firebase

val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
