#!/bin/sh
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies
for aar in target/dependency/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d target/classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${aar%.aar}/AndroidManifest.xml)
done
for dir in target/dependency/*/res $cap/res src/main/res; do
  n=$((n + 1))
  aapt2 compile --dir $dir -o target/$n.zip
  res="$res -R target/$n.zip"
done
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay $res \
  -A src/main/assets -A $cap/assets --java target/src --custom-package com.getcapacitor.android \
  --extra-packages ${pkgs#:} -o target/app.apk
cp -r src/main/java/. $cap/java/. target/src
mvn test "$@"
