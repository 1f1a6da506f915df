/*
 * Describes one charge line through public fields, with nested lists of NewCharge, OldCharge and
 * DifferentCharge entries; OldBookingDataV2 keeps a list of these as charges.
 */
package com.lanvaria.conference463383.models;

import java.util.ArrayList;

/**
 * Package-private, so only classes in models can refer to it.
 */
class ChargeV2 {
    public double id;
    public double charge_type_id;
    public double amount;
    public String desc;
    public double discount_id;
    public double order1;
    public String type_name;
    public double is_paid;
    public double active;
    public String comments;
    public double dr;
    public boolean carDays;
    public double mr;
    public double wr;
    public double total_charge;
    public double promo_code_id;
    public double AddOnRate;
    public double TotalChargeOld;
    public double countNumber;
    public double extraDayConversation;
    public double localNumberOfDays;
    public String to_date_addon;
    public String from_date_addon;
    public boolean add;
    public double days_extended;
    /**
     * Dates stay as raw Strings; nothing here parses or checks them.
     */
    public String from_date;
    public String to_date;
    public String Source;
    /**
     * The three nested lists start null, not empty, so callers must check before iterating.
     */
    public ArrayList<NewCharge> new_charges;
    public boolean isSelected;
    public double on_type;
    public double on_amount;
    public boolean showAddonInSummary;
    public boolean showSwitchView;
    public boolean sameDayActive;
    public double frequency;
    public double activeDays;
    public double total_contract_amount;
    public double charge;
    public double ExtendedAmount;
    public ArrayList<OldCharge> old_charges;
    public double collectioncahrges;
    public String area_title;
    public ArrayList<DifferentCharge> different_charges;
    public String active_dates;
    public String AddonIcon;
    public String refund_to;
    /**
     * booking_id is a long while the other ids are doubles, so it keeps the full integer range
     * exactly.
     */
    public long booking_id;
    public String currency;
}
