/*
 * Carries ids, a delete flag, a charge list, a payment, amounts and a currency for one booking
 * record. Values go in and out through plain getters and setters that do no checks. toString turns
 * the whole object into JSON through the Gson instance that GsonFactory supplies.
 */
package com.lanvaria.conference463383.models;

import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also writes charges and payment, so AddOns and CheckOutPayment
 * must be serializable too or writing throws NotSerializableException.
 */
public class AdditionalDriverHeaderV2 implements Serializable {
    /**
     * The explicit zeros match the Java defaults, so an unset id reads as 0 and cannot be told
     * apart from a real 0.
     */
    private long user_id=0;
    private long parent_user_id=0;
    private long booking_id=0;
    private int additional_driver_id=0;
    private int delete_driver=0;
    /**
     * Null until setCharges runs; the getter hands back this same list, so edits made through it
     * change this object.
     */
    private ArrayList<AddOns> charges;
    private CheckOutPayment payment;
    private double booking_amount;
    private String payment_currency;
    private double wallet_debit_amount =0;

    public CheckOutPayment getPayment() {
        return payment;
    }

    public void setPayment(CheckOutPayment payment) {
        this.payment = payment;
    }

    public String getPayment_currency() {
        return payment_currency;
    }

    public void setPayment_currency(String payment_currency) {
        this.payment_currency = payment_currency;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getParent_user_id() {
        return parent_user_id;
    }

    public void setParent_user_id(long parent_user_id) {
        this.parent_user_id = parent_user_id;
    }

    public long getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(long booking_id) {
        this.booking_id = booking_id;
    }

    public int getAdditional_driver_id() {
        return additional_driver_id;
    }

    public void setAdditional_driver_id(int additional_driver_id) {
        this.additional_driver_id = additional_driver_id;
    }

    public int getDelete_driver() {
        return delete_driver;
    }

    public void setDelete_driver(int delete_driver) {
        this.delete_driver = delete_driver;
    }

    public ArrayList<AddOns> getCharges() {
        return charges;
    }

    public void setCharges(ArrayList<AddOns> charges) {
        this.charges = charges;
    }

    public double getBooking_amount() {
        return booking_amount;
    }

    public void setBooking_amount(double booking_amount) {
        this.booking_amount = booking_amount;
    }

    public double getWallet_debit_amount() {
        return wallet_debit_amount;
    }

    public void setWallet_debit_amount(double wallet_debit_amount) {
        this.wallet_debit_amount = wallet_debit_amount;
    }

    @Override
    public String toString() {
        // Logging or string concatenation of this object therefore produces its JSON form, built
        // anew on each call.
        return GsonFactory.getSimpleGson().toJson(this);
    }
}
