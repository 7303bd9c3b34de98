/*
 * Builds the "user_search" analytics event from a search keyword. It stamps the event with the
 * device's country, time zone and current time, all read once in the constructor. getEventData
 * only copies these stored strings into a Bundle.
 */
package com.nordario.musicdownloader.event.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Locale;
import java.util.TimeZone;

public class UserSearchEvent implements IUserEvent {
    private static final String EVENT_NAME = "user_search";
    private String keyword;
    private String country;
    private String timezone;
    private String datetime;

    /**
     * Locale, zone and time are read here, not in getEventData, so datetime records when the event
     * object was created.
     */
    public UserSearchEvent(String keyword) {
        this.keyword = keyword;
        // getDisplayCountry gives a name localized to the default locale. It is empty when that
        // locale has no country, such as a language-only locale, and that case is reported as
        // "UNKNOWN".
        String countryLocale = Locale.getDefault().getDisplayCountry();
        if (TextUtils.isEmpty(countryLocale)) {
            this.country = "UNKNOWN";
        } else {
            this.country = countryLocale;
        }
        TimeZone timeZone = TimeZone.getDefault();
        // getDisplayName returns a long localized zone name rather than a zone ID.
        this.timezone = timeZone.getDisplayName();
        this.datetime = TimeUtils.getNowString();
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public Bundle getEventData() {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("country", country);
        bundle.putString("timezone", timezone);
        bundle.putString("datetime", datetime);
        return bundle;
    }
}
