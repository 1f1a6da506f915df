/*
 * Declares an empty class, Days, with no properties or behavior.
 */
package com.lanvaria.conference463383.models

class Days
