// Stand-in for firebase-auth's Kotlin extension (not served): Firebase.auth is the FirebaseAuth stand-in.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
