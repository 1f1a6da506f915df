/*
 * A plain bean with two string properties that start empty rather than null. RegistrationAC builds
 * one by hand, holding only the HTTP message, when an error body cannot be parsed.
 */
package com.lanvaria.conference463383.models;

/**
 * The JSON error body the server sends with a failed request: a status title and a message.
 */
public class ErrorResponse {
    private String status = "";
    private String message = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
