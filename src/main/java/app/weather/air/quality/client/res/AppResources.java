package app.weather.air.quality.client.res;

import com.androidcalendar.projects.daynight.R;

/** The resources of the air quality screens. */
public final class AppResources {
    private AppResources() {
    }

    public static final class mipmap {
        /**
         * Holds the same id as R.mipmap.ic_aqi_placeholder, exposed under this package.
         */
        public static final int ic_aqi_placeholder = R.mipmap.ic_aqi_placeholder;

        private mipmap() {
        }
    }
}
