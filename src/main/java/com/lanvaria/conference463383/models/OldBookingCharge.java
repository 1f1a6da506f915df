/*
 * Same charge fields as NewCharge, held once by OldBookingDataV2 as old_booking_charge.
 */
package com.lanvaria.conference463383.models;

class OldBookingCharge {
    /**
     * id and charge_type_id are ints here but doubles in NewCharge and ChargeV2, so copying from
     * those needs a cast that drops any fraction, e.g. 7.9 becomes 7.
     */
    public int id;
    public int charge_type_id;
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
     * from_date and to_date are Strings here, where NewCharge types them Object.
     */
    public String from_date;
    public String to_date;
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
    public long booking_id;
    public String currency;
   }
