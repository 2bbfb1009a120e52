/*
 * Extracts resultStatus and the result_code field from a payment result map. resultStatus is
 * copied as is. The result string is split on '&', and the text after 'result_code=' is kept,
 * optionally with surrounding double quotes removed.
 */
package com.quavetra.doctor.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝返回结果：resultStatus 及 result 中的 result_code
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            // A null map leaves both fields null.
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (!TextUtils.isEmpty(result)) {
            // If result_code appears more than once, the last occurrence wins; if it is absent,
            // resultCode stays null.
            for (String value : result.split("&")) {
                if (value.startsWith("result_code=")) {
                    resultCode = value.substring("result_code=".length());
                    // Example: with removeBrackets true, the value "abc" in quotes becomes abc. A
                    // lone quote character is kept as is, because the length must exceed 1.
                    if (removeBrackets && resultCode.length() > 1 && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                        resultCode = resultCode.substring(1, resultCode.length() - 1);
                    }
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
