#!/bin/sh
# Run by Maven (generate-sources): fetches the AARs to target/aar, puts their classes in
# target/classes, compiles the app's resources with theirs through Debian's aapt (R for every
# package) and tells Robolectric where the result is.
set -e
t=target
# Each AAR is fetched by itself: their POMs name .jar files that don't exist.
aars="androidx.activity:activity:1.1.0 androidx.appcompat:appcompat:1.1.0
  androidx.appcompat:appcompat-resources:1.1.0 androidx.arch.core:core-runtime:2.1.0
  androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0
  androidx.core:core:1.3.0 androidx.cursoradapter:cursoradapter:1.0.0
  androidx.customview:customview:1.0.0 androidx.drawerlayout:drawerlayout:1.0.0
  androidx.fragment:fragment:1.2.5 androidx.interpolator:interpolator:1.0.0
  androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.lifecycle:lifecycle-livedata-core:2.2.0
  androidx.lifecycle:lifecycle-runtime:2.2.0 androidx.lifecycle:lifecycle-viewmodel:2.2.0
  androidx.lifecycle:lifecycle-viewmodel-savedstate:2.2.0 androidx.loader:loader:1.0.0
  androidx.recyclerview:recyclerview:1.1.0 androidx.savedstate:savedstate:1.0.0
  androidx.transition:transition:1.2.0 androidx.vectordrawable:vectordrawable:1.1.0
  androidx.vectordrawable:vectordrawable-animated:1.1.0
  androidx.versionedparcelable:versionedparcelable:1.1.0 androidx.viewpager2:viewpager2:1.0.0
  androidx.viewpager:viewpager:1.0.0 com.google.android.material:material:1.1.0
  com.larswerkman:HoloColorPicker:1.5 pub.devrel:easypermissions:3.0.0
  androidx.databinding:viewbinding:8.7.0 com.qmuiteam:qmui:2.0.1 androidx.test:monitor:1.8.0
  androidx.test.espresso:espresso-idling-resource:3.7.0"
mkdir -p $t/aar
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>aar</groupId><artifactId>aar</artifactId>'
  echo '<version>1</version><dependencies>'
  for c in $aars; do
    g=${c%%:*} v=${c##*:} a=${c#*:}
    echo "<dependency><groupId>$g</groupId><artifactId>${a%:*}</artifactId><version>$v</version><type>aar</type>"
    echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
  done
  echo '</dependencies></project>'
} > $t/aar/pom.xml
mvn -B -q -f $t/aar/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -DoutputDirectory="$PWD/$t/aar"
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res="" pkgs=""
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"
  unzip -q -o "$aar" -d "$d"
  unzip -q -o "$d/classes.jar" -d $t/classes
  case "$aar" in *qmui*) continue ;; esac # only the QMUITipDialog class is used
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.ralnotia.camxc
END
