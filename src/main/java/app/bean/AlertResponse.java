/*
 * Holds the alert JSON as nested beans that Gson fills through their fields. The field names, such
 * as publish_time and textcolor, must match the JSON keys, since none carries a name annotation. A
 * response holds one alert, and the alert holds a list of items; each item has a publish time, a
 * level code, a type code and a description.
 */
package app.bean;

import android.graphics.Color;

import java.util.List;

/** Weather alerts as the alert data's JSON gives them (read with Gson). */
public class AlertResponse {

    private BeanAlert alert;

    public BeanAlert getAlert() {
        return alert;
    }

    public static class BeanAlert {

        private List<BeanItem> item;

        public List<BeanItem> getItem() {
            return item;
        }

        public static class BeanItem {

            private String publish_time;
            private BeanCode codeLevel;
            private BeanCode codeType;
            private String description;

            public String getPublish_time() {
                return publish_time;
            }

            public BeanCode getCodeLevel() {
                return codeLevel;
            }

            public BeanCode getCodeType() {
                return codeType;
            }

            public String getDescription() {
                return description;
            }
        }

        /** A coded value: the alert's level (with its text colour, "#RRGGBB") or its type. */
        public static class BeanCode {

            private String code;
            private String text;
            private String textcolor;

            public String getCode() {
                return code;
            }

            public String getText() {
                return text;
            }

            /**
             * The stored text is parsed on every call, so a value Color.parseColor cannot read
             * throws here, not when the JSON is read.
             */
            public int getTextcolor() {
                return Color.parseColor(textcolor);
            }
        }
    }
}
