// Stand-in for the co.digital.testpay payment SDK's ResponsePay (not served): the backend's answer to a
// payment SDK token request. The backend decides the token; without one no payment starts.
package co.digital.testpay;

public class ResponsePay {
    public String sdk_token = "";
    public String response_message = "";
}
