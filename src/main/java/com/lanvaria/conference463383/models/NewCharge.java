/*
 * Same charge fields as ChargeV2 without its nested lists, so it cannot itself hold further charge
 * entries; ChargeV2 keeps a list of these as new_charges.
 */
package com.lanvaria.conference463383.models;

class NewCharge {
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
     * from_date and to_date are typed Object, unlike the String dates in ChargeV2, so readers must
     * check the runtime type before use.
     */
    public Object from_date;

    public Object to_date;
    public String Source;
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
    public double collectioncahrges;
    public String area_title;
    public String active_dates;
    public String AddonIcon;
    public String refund_to;
    /**
     * booking_id alone is a long; the other numeric fields are doubles defaulting to 0.0.
     */
    public long booking_id;
    public String currency;
}
