#!/usr/bin/env bash
# Build step the Android Gradle plugin would do: unpacks the AARs onto the class path, links the
# resources with Debian's aapt into R and a resources apk, writes BuildConfig, Robolectric's
# test_config.properties, and the backend stand-in's key store and hosts file.
set -euo pipefail
base=$1; target=$2; address=${3:-127.0.0.1}
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/android
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$target/aar-x" "$target/backend"

unpack() { # aar folder, classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$target/aar-x/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      # aapt v1 reads no <id name=".."/> in values
      [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    fi
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$2" 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$2" 2>/dev/null || true; done
  done
  return 0
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

# the manifest merger's part: fill the placeholders
sed 's/${applicationId}/com.raldeto.ufsacademy/g' "$base/src/main/AndroidManifest.xml" > "$target/AndroidManifest.xml"

res_args=(-S "$base/src/main/res"); packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar-x/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$target/AndroidManifest.xml" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

mkdir -p "$gen/com/raldeto/ufsacademy"
cat > "$gen/com/raldeto/ufsacademy/BuildConfig.java" <<JAVA
package com.raldeto.ufsacademy;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.raldeto.ufsacademy";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "4.2.2";
  public static final int CUSTOM_DIMENSION_USER_ID_INDEX = 1;
  public static final int CUSTOM_DIMENSION_USER_TYPE_INDEX = 2;
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.raldeto.ufsacademy
PROPS

# The backend stand-in answers for the app's hosts on this machine.
hosts="content.learning.example auth.learning.example staging.learning.example streaming.example survey-portal.example"
printf '%s %s\n127.0.0.1 localhost\n::1 localhost\n' "$address" "$hosts" > "$target/backend/hosts"
if [ ! -f "$target/backend/keystore.jks" ]; then
  san=$(for h in $hosts localhost; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
  keytool -genkeypair -keystore "$target/backend/keystore.jks" -storepass changeit -keypass changeit -alias backend \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=learning.example -ext "san=$san" >/dev/null 2>&1
  keytool -exportcert -keystore "$target/backend/keystore.jks" -storepass changeit -alias backend -file "$target/backend/backend.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$target/backend/truststore.jks" -storepass changeit -alias backend -file "$target/backend/backend.cer" >/dev/null 2>&1
fi
