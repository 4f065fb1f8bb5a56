/*
 * Builds the text of a GraphQL mutation named APPROVE_MEMBER_PAYMENT and returns it as one string.
 * get supplies two fixed fragments, the variable-declaration header and the opening of the
 * approveMemberPayment argument list, and hands them with two flags to getMutation. getMutation
 * may extend both fragments for the primary and secondary funding option variables. It then passes
 * the pair, together with the remaining arguments and the requested result fields, to e_2.a, and
 * get runs TextUtils.trim over what comes back. No state is kept between calls, so each result
 * depends only on the flags and fragments given.
 */
package com.paypal.pyplcheckout.services.queries;

import android.support.v4.media.e_2;

import androidx.appcompat.view.a_2;

import text.TextUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no fields, only string-building methods, so callers use the shared INSTANCE instead of
 * creating their own objects.
 */
public final class ApproveMemberPaymentQuery {

    /**
     * The single shared instance; with no fields to change, concurrent calls share nothing but
     * local variables.
     */
    public static final ApproveMemberPaymentQuery INSTANCE = new ApproveMemberPaymentQuery();

    /**
     * Private, so code outside this class cannot create instances and INSTANCE stays the only one
     * reachable from elsewhere.
     */
    private ApproveMemberPaymentQuery() {}

    /**
     * Each flag decides whether one optional funding variable is both declared in the header and
     * passed as an argument. With both flags false, the mutation carries only the four base
     * variables: token, selectedAddressId, preferredFundingOptionId and setStickyFiRequired. With
     * both flags true, it carries six.
     */
    @NotNull
    public final String get(
            boolean includePrimaryFundingOption,
            boolean includeSecondaryFundingOptions) {
        // $token is declared String!, so the operation is only valid when a value for it is
        // supplied. The other three are nullable and may be left out of the variables sent with
        // the request. The header deliberately stops before the closing parenthesis, so
        // getMutation can add more declarations before queryVariableEnd closes the list.
        String queryVariableStart = "\n"
                + "            mutation APPROVE_MEMBER_PAYMENT(\n"
                + "                $token: String!\n"
                + "                $selectedAddressId: String\n"
                + "                $preferredFundingOptionId: String\n"
                + "                $setStickyFiRequired: Boolean\n"
                + "            ";
        // Closes the variable list, opens the selection with the approveMemberPayment field and
        // starts its argument list. The argument list is left open so that the optional arguments
        // and the base arguments in the body can follow inside the same parentheses.
        String queryVariableEnd = "\n"
                + "            ) {\n"
                + "                approveMemberPayment (\n"
                + "            ";
        // The string built by getMutation is passed through TextUtils.trim before being returned.
        // The fragments begin with a newline and indentation, and that surrounding whitespace is
        // exactly what reaches the trim call.
        return TextUtils.trim(getMutation(includePrimaryFundingOption, includeSecondaryFundingOptions,
                queryVariableStart, queryVariableEnd));
    }

    /**
     * Public and parameterised, so a caller can supply its own header and argument opening, which
     * the annotations require to be non-null. The parameters are reassigned only locally, so the
     * caller's own variables keep their original strings.
     */
    @NotNull
    public final String getMutation(boolean includePrimaryFundingOption, boolean includeSecondaryFundingOptions,
            @NotNull String queryVariableStart, @NotNull String queryVariableEnd) {
        // The declaration and its matching argument are always added together. GraphQL validation
        // requires every declared variable to be used and every used variable to be declared, so
        // changing one without the other would make the server reject the whole operation.
        if (includePrimaryFundingOption) {
            // The value returned by a_2.a for the current header and the new declaration replaces
            // the header. The same call shape is used for all four extensions, header and argument
            // list alike.
            queryVariableStart = a_2.a(queryVariableStart,  "$primaryFundingOptionId: String");
            queryVariableEnd = a_2.a(queryVariableEnd, "primaryFundingOptionId: $primaryFundingOptionId,");
        }
        // Checked independently of the first flag. For get(true, true), the primary variable's
        // declaration and argument are handled first and the secondary ones second, because the
        // two blocks run in this order. For get(false, true), only the secondary pair is
        // processed.
        if (includeSecondaryFundingOptions) {
            // [String!] declares a list that may itself be null, but whose elements, when present,
            // must be non-null strings.
            queryVariableStart = a_2.a(queryVariableStart,  "$secondaryFundingOptionIds: [String!]");
            queryVariableEnd = a_2.a(queryVariableEnd, "secondaryFundingOptionIds: $secondaryFundingOptionIds,");
        }
        // The third argument carries the base arguments, each bound to the variable of the same
        // name, then the closing parenthesis and the selection set. Commas are insignificant in
        // GraphQL, so the trailing commas after setStickyFiRequired and after the optional
        // arguments do not break parsing. The selection asks for payment contingencies: 3-D Secure
        // challenge data, CVV confirmation, SEPA mandate and bank-account consent or balance
        // needs. It also asks for the cart with its addresses, amounts and items, the shipping
        // addresses with primary and selected flags, and the buyer's identity, email, name,
        // addresses and phones.
        return e_2.a(queryVariableStart, queryVariableEnd, "\n" 
                + "                    token: $token, \n" 
                + "                    selectedAddressId: $selectedAddressId, \n" 
                + "                    preferredFundingOptionId: $preferredFundingOptionId,\n" 
                + "                    setStickyFiRequired: $setStickyFiRequired,\n" 
                + "                ) { \n" 
                + "                    paymentContingencies {\n" 
                + "                        threeDomainSecure {\n" 
                + "                          status\n" 
                + "                          encryptedId\n" 
                + "                          redirectUrl {\n" 
                + "                              href\n" 
                + "                           }\n" 
                + "                           method\n" 
                + "                           parameter\n" 
                + "                           experience\n" 
                + "                        }\n" 
                + "                        threeDSContingencyData {\n" 
                + "                            name\n" 
                + "                            causeName\n" 
                + "                            resolution {\n" 
                + "                                type\n" 
                + "                                resolutionName\n" 
                + "                                paymentCard {\n" 
                + "                                    id\n" 
                + "                                    type\n" 
                + "                                    number\n" 
                + "                                    encryptedNumber\n" 
                + "                                    bankIdentificationNumber\n" 
                + "                                    billingAddress { \n" 
                + "                                        country\n" 
                + "                                        fullAddress\n" 
                + "                                    }\n" 
                + "                                    expireYear\n" 
                + "                                    expireMonth\n" 
                + "                                    currencyCode\n" 
                + "                                    cardProductClass\n" 
                + "                                    partialFpan\n" 
                + "                                } \n" 
                + "                                contingencyContext {\n" 
                + "                                    source\n" 
                + "                                    reason\n" 
                + "                                    referenceId\n" 
                + "                                    deviceDataCollectionUrl {\n" 
                + "                                        href\n" 
                + "                                    } \n" 
                + "                                    jwtSpecification { \n" 
                + "                                        jwtIssuer\n" 
                + "                                        jwtOrgUnitId\n" 
                + "                                        type\n" 
                + "                                        jwtDuration\n" 
                + "                                    }\n" 
                + "                                }\n" 
                + "                            }\n" 
                + "                        }\n" 
                + "                        confirmCreditCardCvvData {\n" 
                + "                            lastFourDigits\n" 
                + "                        }\n" 
                + "                        sepaMandateAcceptanceNeeded {\n" 
                + "                            id\n" 
                + "                        }\n" 
                + "                        needConsentForBankAccountInfoRetrieval {\n" 
                + "                            encryptedId\n" 
                + "                        }\n" 
                + "                        needRealTimeBalanceForBankAccount {\n" 
                + "                            encryptedId\n" 
                + "                        }\n" 
                + "                    }\n"  
                + "                    cart {\n" 
                + "                        cartId\n" 
                + "                        paymentId\n" 
                + "                        billingToken\n" 
                + "                        intent\n" 
                + "                        returnUrl {\n" 
                + "                            href\n" 
                + "                        }\n" 
                + "                        shippingAddress {\n" 
                + "                            firstName\n" 
                + "                            lastName\n" 
                + "                            line1\n" 
                + "                            line2\n" 
                + "                            city\n" 
                + "                            state\n" 
                + "                            postalCode\n" 
                + "                            country\n" 
                + "                        }\n"  
                + "                        billingAddress {\n" 
                + "                            firstName\n" 
                + "                            lastName\n" 
                + "                            line1\n" 
                + "                            line2\n" 
                + "                            city\n" 
                + "                            state\n" 
                + "                            postalCode\n" 
                + "                            country\n" 
                + "                        }\n" 
                + "                        amounts {\n" 
                + "                            discount {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            handlingFee {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            insurance {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            shipping {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            shippingAndHandling {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            shippingDiscount {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            subtotal {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            tax {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            total {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                        }\n" 
                + "                        items {\n" 
                + "                            description\n" 
                + "                            name\n" 
                + "                            quantity\n" 
                + "                            unitPrice {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            total {\n" 
                + "                                currencyCode\n" 
                + "                                currencyValue\n" 
                + "                            }\n" 
                + "                            sku\n" 
                + "                            itemOptionSelections {\n" 
                + "                                name\n" 
                + "                                description\n" 
                + "                            }\n"  
                + "                        }\n" 
                + "                        total {\n" 
                + "                            currencyCode\n" 
                + "                            currencyValue\n" 
                + "                        }\n" 
                + "                    }\n"  
                + "                    shippingAddresses {\n" 
                + "                        isPrimary\n" 
                + "                        addressId\n" 
                + "                        line1\n"
                + "      \t                line2\n" 
                + "                        city\n" 
                + "                        state\n" 
                + "                        postalCode\n" 
                + "                        country\n" 
                + "                        fullAddress\n" 
                + "                        isSelected\n" 
                + "                    }       \n"  
                + "                    buyer {\n" 
                + "                        userId\n" 
                + "                        email {\n" 
                + "                            stringValue\n" 
                + "                        }\n" 
                + "                        name {\n" 
                + "                            givenName\n" 
                + "                            middleName\n" 
                + "                            familyName\n" 
                + "                        }\n" 
                + "                        addresses {\n" 
                + "                            fullAddress\n" 
                + "                        }\n" 
                + "                        phones {\n" 
                + "                            number\n" 
                + "                        }\n" 
                + "                    }\n" 
                + "                }\n" 
                + "            } \n" 
                + "        ");
    }
}
