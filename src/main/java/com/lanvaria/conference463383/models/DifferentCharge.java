/*
 * Holds old and new vat, charge, days and totals for one charge type; difference is stored as
 * given, not computed here.
 */
package com.lanvaria.conference463383.models;

class DifferentCharge {
    public double charge_type_id;
    public double frequency;
    public double old_vat;
    public double old_charge;
    public double old_days;
    public double old_total_charge;
    public double new_vat;
    public double new_charge;
    public double new_days;
    public double new_total_charge;
    public double difference;

}
