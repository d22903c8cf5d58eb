package rosetta;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the video service's schema and the Java types they are read as.
 */
public enum ApiTypeName implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    },

    ISO8601DATETIME {
        @Override
        public String typeName() {
            return "ISO8601DateTime";
        }

        @Override
        public String className() {
            return "java.util.Date";
        }
    },

    RESOURCEURI {
        @Override
        public String typeName() {
            return "ResourceURI";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
}
