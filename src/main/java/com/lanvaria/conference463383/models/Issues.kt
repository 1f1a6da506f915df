/*
 * Holds a nullable IssueMain list read from the JSON key data.
 */
package com.lanvaria.conference463383.models

data class Issues(val data: List<IssueMain>?)
