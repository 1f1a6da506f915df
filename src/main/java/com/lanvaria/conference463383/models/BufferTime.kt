/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.lanvaria.conference463383.models

class BufferTime
