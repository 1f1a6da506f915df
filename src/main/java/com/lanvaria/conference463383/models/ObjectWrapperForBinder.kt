/*
 * Carries any object inside a Binder, usable wherever an IBinder is accepted.
 */
package com.lanvaria.conference463383.models

import android.os.Binder

class ObjectWrapperForBinder(val data: Any) : Binder()
